/*
 * Turns server Feedback into cancelable AlertDialogModel objects, either one at a time or for a
 * whole collection.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collection;

public final class FeedbackMapper implements Mapper<Feedback, AlertDialogModel> {

	@Override public final AlertDialogModel map(Feedback value) {
		return toFeedbackModel(value);
	}

	/**
	 * Reads fields with no null checks, so value must be non-null.
	 */
	public static AlertDialogModel toFeedbackModel(Feedback value) {
		AlertDialogModel model = new AlertDialogModel();
		model.cancelable = true;
		model.message = value.message;

		model.negativeLabel = value.nextActionTitle;
		model.positiveLabel = value.nextActionUrl;
		model.title = value.title;

		return model;
	}

	/**
	 * Builds a new ArrayList in the input's iteration order; an empty input gives an empty list.
	 */
	@Override public final Collection<AlertDialogModel> mapAll(Collection<Feedback> values) {
		Collection<AlertDialogModel> models = new ArrayList<>();
		for (Feedback value : values) {
			AlertDialogModel model = toFeedbackModel(value);
			models.add(model);
		}
		return models;
	}
}
