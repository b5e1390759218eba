/*
 * Base renderer for search result rows. During setup, subclasses assign the title, subtitle and
 * avatar views through the setters. On render, the title is highlighted against the search term,
 * the subtitle is bound to an observable field so later changes reach the view, and the avatar is
 * drawn. Clicking the row runs the current content's action.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.Observable;
import androidx.databinding.ObservableField;

import com.pedrogomez.renderers.Renderer;
import com.elrefen.messenger.shared.ui.avatar.AvatarRenderer;

public abstract class SearchResultRenderer<T extends SearchResultPresentationModel>
    extends Renderer<T> {

  public ImageView avatar;
  public TextView title;
  public TextView subtitle;

  private final AvatarRenderer avatarRenderer;

  /**
   * The field and callback currently registered, kept so the next render can detach them first.
   * Without that, a recycled row would keep receiving updates from its old content and overwrite
   * the new subtitle.
   */
  private ObservableField<CharSequence> boundSubtitle;
  private Observable.OnPropertyChangedCallback subtitleCallback;

  public SearchResultRenderer(AvatarRenderer avatarRenderer) {
    this.avatarRenderer = avatarRenderer;
  }

  public final void setTitle(TextView title) {
    this.title = title;
  }

  public final void setSubtitle(TextView subtitle) {
    this.subtitle = subtitle;
  }

  public final void setAvatar(ImageView avatar) {
    this.avatar = avatar;
  }

  @Override public void hookListeners(View view) {
    view.setOnClickListener(new View.OnClickListener() {
      @Override public void onClick(View v) {
        // Content is read at click time, so a recycled view runs the action of its latest content.
        contentOf(SearchResultRenderer.this).action.execute();
      }
    });
  }

  @Override public void render() {
    CharSequence titleText =
        SearchTextHighlighter.highlight(contentOf(this).title, contentOf(this).normalizedTitle,
            contentOf(this).searchTerm);
    title.setText(titleText);

    final ObservableField<CharSequence> searchResultSubtitle = contentOf(this).searchResultSubtitle;
    if (boundSubtitle != null) {
      boundSubtitle.removeOnPropertyChangedCallback(subtitleCallback);
    }
    boundSubtitle = searchResultSubtitle;
    subtitleCallback = new Observable.OnPropertyChangedCallback() {
      @Override public void onPropertyChanged(Observable sender, int propertyId) {
        subtitle.setText(searchResultSubtitle.get());
      }
    };
    searchResultSubtitle.addOnPropertyChangedCallback(subtitleCallback);
    subtitle.setText(searchResultSubtitle.get());

    AvatarViewModelBuilder avatarViewModelBuilder = contentOf(this).avatarViewModelBuilder;
    avatarRenderer.render(avatarViewModelBuilder.build()).bindTo(avatar);
  }

  public static SearchResultPresentationModel contentOf(SearchResultRenderer renderer) {
    return (SearchResultPresentationModel)renderer.getContent();
  }

}
