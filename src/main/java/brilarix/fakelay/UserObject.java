package brilarix.fakelay;

/**
 * The player's platform id, as the login to the game's server answers it.
 */
public class UserObject {

    private static int platformId;

    public static int getPlatformId(){
        return platformId;
    }

    public static void setPlatformId(int platformId){
        UserObject.platformId = platformId;
    }
}
