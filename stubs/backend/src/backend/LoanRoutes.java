/*
 * Part of the stand-in backend (see Backend): the paths of the loan screens.
 */
package backend;

class LoanRoutes {

    static void register(Backend b) {
    }
}
