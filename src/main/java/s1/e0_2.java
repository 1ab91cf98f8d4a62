package s1;

import androidx.room.RoomOpenHelper;

/** androidx.room.RoomOpenHelper, built from the short-named configuration. */
public class e0_2 extends RoomOpenHelper {

    public e0_2(f_2 configuration, RoomOpenHelper.Delegate delegate, String identityHash, String legacyHash) {
        super(configuration.config, delegate, identityHash, legacyHash);
    }
}
