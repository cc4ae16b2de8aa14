/*
 * Part of the stand-in backend (see Backend): the paths of app-wide tools: app update download, analytics.
 */
package backend;

class ToolRoutes {

    static void register(Backend b) {
    }
}
