// Stand-in server endpoints of the mine tab.
package standin;

class MineApi {

    static void register(StandInServer s) {
    }
}
