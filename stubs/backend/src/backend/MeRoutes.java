/*
 * Part of the stand-in backend (see Backend): the paths of the me tab: settings, profile, messages, feedback, collection, web pages, loan management.
 */
package backend;

class MeRoutes {

    static void register(Backend b) {
    }
}
