// Stand-in server endpoints of the classroom, courses and teachers.
package standin;

class ClassApi {

    static void register(StandInServer s) {
    }
}
