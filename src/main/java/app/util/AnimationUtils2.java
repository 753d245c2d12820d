/*
 * Plays a YoYo animation technique for 1000 ms on the given view: shakeView and shakeInput run the
 * same Shake, and tadaView runs Tada.
 */
package app.util;

import android.view.View;

import com.daimajia.androidanimations.library.Techniques;
import com.daimajia.androidanimations.library.YoYo;

public class AnimationUtils2 {
    public static void shakeView(View view) {
        YoYo.with(Techniques.Shake).duration(1000).playOn(view);

    }
    public static void shakeInput(View inputView) {
        YoYo.with(Techniques.Shake).duration(1000).playOn(inputView);


    }
    public static void tadaView(View view){

        YoYo.with(Techniques.Tada).duration(1000).playOn(view);

    }
}
