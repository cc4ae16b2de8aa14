/*
 * Part of the stand-in backend (see Backend): the paths of the wallet, red packets, allowances, NuoDou points, welfare, member center and mall orders.
 */
package backend;

class WalletRoutes {

    static void register(Backend b) {
    }
}
