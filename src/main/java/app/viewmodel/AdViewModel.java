package app.viewmodel;

import androidx.lifecycle.s0_2;

/** The ad page keeps no data of its own. */
public class AdViewModel extends s0_2 {
}
