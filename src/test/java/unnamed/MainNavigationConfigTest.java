package unnamed;

import static org.junit.Assert.assertEquals;

import android.content.Context;

import com.elrefen.core.navigation.domain.Section;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The main screen opens on the section saved last, and on the account section before any is saved. */
@RunWith(RobolectricTestRunner.class)
public class MainNavigationConfigTest {

    @Test
    public void theSavedSectionComesBackAndTheAccountIsTheDefault() {
        MainNavigationConfig config = new MainNavigationConfig(new PreferencesHolder(RuntimeEnvironment.getApplication()
                .getSharedPreferences("main_navigation", Context.MODE_PRIVATE)));
        assertEquals(Section.ACCOUNT, config.loadSection());

        config.saveSection(Section.CONTACTS);

        assertEquals(Section.CONTACTS, config.loadSection());
    }
}
