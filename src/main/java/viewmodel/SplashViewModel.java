package viewmodel;

import androidx.lifecycle.s0_2;

/** The splash keeps no data of its own. */
public class SplashViewModel extends s0_2 {
}
