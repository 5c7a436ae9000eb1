// Plain stand-in for the AppCompat activity base class, written for this project.
package compat;

import android.app.Activity;

/**
 * Base class of the game's activities; adds nothing to {@link Activity}.
 */
public class AppBaseActivity extends Activity {
}
