// Stand-in server endpoints of the points mall.
package standin;

class MallApi {

    static void register(StandInServer s) {
    }
}
