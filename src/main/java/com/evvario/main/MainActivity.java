/*
 * The launcher Activity: starts the ad layer for the game.
 */
package com.evvario.main;

import android.app.Activity;
import android.os.Bundle;

public class MainActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AdsManager.init(this);
    }
}
