/*
 * Five-star rating control over an existing survey form view: the constructor finds the five star
 * images, attaches a click listener to each, and prepares one accent-tinted filled star drawable.
 * A click turns the clicked star's 1-based position into a count, fills that many stars from the
 * left with the shared drawable, resets the rest to the empty star, and passes the count to
 * onRated.
 */
package unnamed;

import androidx.core.graphics.drawable.DrawableCompat;

import androidx.core.content.ContextCompat;

import android.content.Context;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class PostSurveyStarRating {
    private final Context context;
    private final View postSurveyFormView;
    final Function1<Integer, Unit> onRated;

    ImageView[] starsViews;
    final Drawable brandAccentColorStar;

    public PostSurveyStarRating(Context context, View postSurveyFormView, Function1<? super Integer, Unit> onRated) {
        this.context = context;
        this.postSurveyFormView = postSurveyFormView;
        // The cast narrows the caller's contravariant callback so it can be invoked with an
        // Integer count.
        this.onRated = (Function1<Integer, Unit>) onRated;
        // Array order defines star positions, so stars one to five must stay in this order for the
        // position lookup and the left-to-right filling to agree.
        starsViews = new ImageView[]{
            (ImageView) this.postSurveyFormView.findViewById(R.id.iv_rating_star_one),
            (ImageView) this.postSurveyFormView.findViewById(R.id.iv_rating_star_two),
            (ImageView) this.postSurveyFormView.findViewById(R.id.iv_rating_star_three),
            (ImageView) this.postSurveyFormView.findViewById(R.id.iv_rating_star_four),
            (ImageView) this.postSurveyFormView.findViewById(R.id.iv_rating_star_five)};
        bindViews();
        // mutate gives this drawable its own state before tinting, so the accent tint does not
        // spread to other users of the same resource; SRC_IN keeps the star's shape and replaces
        // its colour.
        Drawable drawable = ContextCompat.getDrawable(this.context, R.drawable.icn_survey_rating_star_filled);
        Drawable wrappedDrawable = DrawableCompat.wrap(drawable.mutate());
        DrawableCompat.setTint(wrappedDrawable, ContextCompat.getColor(this.context, R.color.accent));
        DrawableCompat.setTintMode(wrappedDrawable, PorterDuff.Mode.SRC_IN);
        brandAccentColorStar = wrappedDrawable;
    }

    private final void bindViews() {
        for (ImageView star : starsViews) {
            star.setOnClickListener(new View.OnClickListener() {
                @Override
                public final void onClick(View view) {
                    int selectetStar = getSelectedStarIndex(view);
                    refreshSelectedStars(selectetStar);
                }
            });
        }
    }

    // 1-based position of the clicked star, or 0 when it is not one of the stars
    private int getSelectedStarIndex(View selectetStar) {
        int selectedStarIndex = 0;
        for (ImageView star : starsViews) {
            selectedStarIndex++;
            // Matching is by view id, so a click on the third star yields 3 and three stars get
            // filled.
            if (star.getId() == selectetStar.getId()) {
                return selectedStarIndex;
            }
        }
        return 0;
    }

    private void refreshSelectedStars(int numberOfSelectedStars) {
        int index = 0;
        for (ImageView view : starsViews) {
            if (index < numberOfSelectedStars) {
                view.setImageDrawable(brandAccentColorStar);
            } else {
                view.setImageResource(R.drawable.icn_survey_rating_star_empty);
            }
            index++;
        }
        onRated.invoke(numberOfSelectedStars);
    }

}
