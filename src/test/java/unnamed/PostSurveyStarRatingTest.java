package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;

import android.app.Activity;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.elrefen.messenger.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;

/** The post survey's stars: a tap fills every star up to the tapped one and reports that rating. */
@RunWith(RobolectricTestRunner.class)
public class PostSurveyStarRatingTest {

    @Test
    public void tappingTheThirdStarFillsThreeAndRatesThree() {
        Activity activity = Robolectric.buildActivity(Activity.class).get();
        LinearLayout form = new LinearLayout(activity);
        int[] ids = {R.id.iv_rating_star_one, R.id.iv_rating_star_two, R.id.iv_rating_star_three,
                R.id.iv_rating_star_four, R.id.iv_rating_star_five};
        for (int id : ids) {
            ImageView star = new ImageView(activity);
            star.setId(id);
            form.addView(star);
        }
        List<Integer> ratings = new ArrayList<>();
        PostSurveyStarRating rating = new PostSurveyStarRating(activity, form, stars -> {
            ratings.add(stars);
            return Unit.INSTANCE;
        });

        form.findViewById(R.id.iv_rating_star_three).performClick();

        assertEquals(List.of(3), ratings);
        assertSame(rating.brandAccentColorStar, ((ImageView) form.getChildAt(2)).getDrawable());
        assertNotSame(rating.brandAccentColorStar, ((ImageView) form.getChildAt(3)).getDrawable());
    }
}
