/*
 * Part of the stand-in backend (see Backend): the paths of the credit tab, credit queries, verification and the reports they create.
 */
package backend;

import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

class CreditRoutes {

    /**
     * The reports each user has (by user id), created by the credit queries or bought, each in the
     * shape that the app's report list (model.usercenter.ReportModel.ListBean) reads; PayRoutes
     * reads and pays them.
     */
    static final Map<Integer, List<Map<String, Object>>> REPORTS = new ConcurrentHashMap<>();

    static void register(Backend b) {
    }
}
