package flc.ast;

import com.blankj.utilcode.util.Utils;

import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * A test of the app as it starts afresh: utilcodex, whose state outlives a test in the sandbox,
 * gets this test's Application, as its provider gives it at a real start.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class ScreenTest {
    @Before
    public void startApp() {
        Utils.init(RuntimeEnvironment.getApplication());
    }
}
