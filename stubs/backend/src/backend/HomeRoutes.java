/*
 * Part of the stand-in backend (see Backend): the paths of the home tab and its tools (issue: home tab and home tools).
 */
package backend;

class HomeRoutes {

    static void register(Backend b) {
    }
}
