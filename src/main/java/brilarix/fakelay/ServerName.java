package brilarix.fakelay;

public class ServerName {

    /**
     * The game server's base address, ending in "/". The system property "fakelay.server" sets it;
     * by default it is this machine.
     */
    public static String get(){
        return System.getProperty("fakelay.server", "http://localhost:8080/");
    }

    public static boolean isDev(){
        return BuildConfig.DEBUG;
    }
}
