/*
 * Checks that launching from the manifest's launcher entry creates AppActivity, and that the
 * engine's helper reports that same instance as its activity.
 */
package org.cocos2dx.cpp;

import static org.junit.Assert.assertSame;

import android.app.Activity;

import org.cocos2dx.lib.Cocos2dxHelper;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AppActivityTest {

    @Test
    public void launcherStartsAppActivityAsTheEnginesActivity() throws Exception {
        Activity activity = Game.start();

        assertSame(AppActivity.class, activity.getClass());
        assertSame(activity, Cocos2dxHelper.getActivity());
    }
}
