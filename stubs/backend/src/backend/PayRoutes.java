/*
 * Part of the stand-in backend (see Backend): the paths of payments, report packages, credit score and credit records.
 */
package backend;

class PayRoutes {

    static void register(Backend b) {
    }
}
