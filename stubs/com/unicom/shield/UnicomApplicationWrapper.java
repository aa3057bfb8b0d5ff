// Stand-in for the Unicom payment SDK's application wrapper; a game brings the real SDK.
package com.unicom.shield;

import android.app.Application;

public class UnicomApplicationWrapper extends Application {

}
