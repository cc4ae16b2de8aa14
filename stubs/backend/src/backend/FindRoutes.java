/*
 * Part of the stand-in backend (see Backend): the paths of the find screens.
 */
package backend;

class FindRoutes {

    static void register(Backend b) {
    }
}
