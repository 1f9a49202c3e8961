// Stand-in server endpoints of the activities.
package standin;

class ActivityApi {

    static void register(StandInServer s) {
    }
}
