// Stand-in server endpoints of the home tab, schools and subjects.
package standin;

class HomeApi {

    static void register(StandInServer s) {
    }
}
