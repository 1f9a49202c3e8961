// Stand-in server endpoints of the membership: member centres, member purchase, student certification.
package standin;

class MemberApi {

    static void register(StandInServer s) {
    }
}
