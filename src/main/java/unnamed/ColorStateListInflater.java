package unnamed;

import static androidx.annotation.RestrictTo.Scope.LIBRARY_GROUP;

import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.util.AttributeSet;
import android.util.StateSet;
import android.util.Xml;

import androidx.annotation.RestrictTo;

import java.io.IOException;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

/**
 * An entry point for interpreting color state list XML files and instantiating the corresponding
 * {@link ColorStateList}s.
 */
@RestrictTo(LIBRARY_GROUP)
public final class ColorStateListInflater {

  /**
   * Creates a new ColorStateList based on the contents of the XML parser
   *
   * @param r A Resources object from which to fetch key colors
   * @param parser A parser for the XML definition of the ColorStateList
   * @param theme a Resources.Theme used to resolve theming attributes within the XML resource
   */
  public static ColorStateList createFromXml(Resources r,
      XmlPullParser parser,
      Resources.Theme theme)
      throws IOException, XmlPullParserException {
    final AttributeSet attrs = Xml.asAttributeSet(parser);

    int type;
    // Skips everything before the first start tag. Reaching END_DOCUMENT also ends the loop, which
    // leads to the exception below.
    while (((type = parser.next()) != XmlPullParser.START_TAG) && type != XmlPullParser.END_DOCUMENT) {
      // Seek to the start tag.
    }

    if (type != XmlPullParser.START_TAG) {
      throw new XmlPullParserException("No start tag found");
    }

    return createFromTag(r, parser, attrs, theme);
  }

  /**
   * Create from inside an XML document. Called on a parser positioned at a tag in an XML document,
   * tries to create a ColorStateList from that tag. Throws if the tag is not a selector.
   */
  public static ColorStateList createFromTag(Resources r,
      XmlPullParser parser,
      AttributeSet attrs,
      Resources.Theme theme)
      throws IOException, XmlPullParserException {
    final String name = parser.getName();

    // Only a selector root is accepted. Any other tag fails, reporting the parser position.
    if (name.equals("selector")) {
      return parseItems(r, parser, attrs, theme);
    } else throw new XmlPullParserException(
        parser.getPositionDescription() + ": invalid color state list tag " + name);
  }

  private static ColorStateList parseItems(Resources r,
      XmlPullParser parser,
      AttributeSet attrs,
      Resources.Theme theme)
      throws IOException, XmlPullParserException {
    // The initial capacity is 20. The append calls below return the array to use from then on, so
    // their results are always reassigned.
    int[][] stateSpecList = new int[20][];
    int[] colorList = new int[stateSpecList.length];
    int listSize = 0;

    final int innerDepth = parser.getDepth() + 1;

    int depth;
    int type;
    // Stops at the end of the document or at the END_TAG that closes the selector, meaning a tag
    // shallower than innerDepth.
    while (((type = parser.next()) != XmlPullParser.END_DOCUMENT) && ((depth = parser.getDepth()) >= innerDepth || type != XmlPullParser.END_TAG)) {
      // Only direct children named item count. Deeper tags and non-start events are skipped.
      if (type != XmlPullParser.START_TAG || depth > innerDepth || !parser.getName().equals("item")) {
        continue;
      }

      final TypedArray a;
      // Without a theme, attributes are read from resources alone, so theme references are not
      // resolved.
      if (theme == null) {
        a = r.obtainAttributes(attrs, AndroidxCoreResourceIds.Styleable.ColorStateListItem);
      } else {
        a = theme.obtainStyledAttributes(attrs, AndroidxCoreResourceIds.Styleable.ColorStateListItem, 0, 0);
      }

      // An item with no color falls back to magenta.
      final int baseColor =
          a.getColor(AndroidxCoreResourceIds.Styleable.ColorStateListItem_android_color, Color.MAGENTA);

      float alphaMod = 1.0f;
      // android:alpha takes precedence over the non-android alpha. With neither present, the
      // factor stays 1.0 and the color is unchanged.
      if (a.hasValue(AndroidxCoreResourceIds.Styleable.ColorStateListItem_android_alpha)) {
        alphaMod = a.getFloat(AndroidxCoreResourceIds.Styleable.ColorStateListItem_android_alpha, alphaMod);
      } else if (a.hasValue(AndroidxCoreResourceIds.Styleable.ColorStateListItem_alpha)) {
        alphaMod = a.getFloat(AndroidxCoreResourceIds.Styleable.ColorStateListItem_alpha, alphaMod);
      }

      // The typed array is released once its values are read. It must not be used after this
      // point.
      a.recycle();

      int numAttrs = attrs.getAttributeCount();
      int[] stateSpec = new int[numAttrs];
      int i = 0;
      for (int j = 0; j < numAttrs; j++) {
        final int stateResId = attrs.getAttributeNameResource(j);
        // Color and alpha attributes supply values, not states, so they are left out of the state
        // spec.
        if (stateResId == android.R.attr.color || stateResId == android.R.attr.alpha || stateResId == AndroidxCoreResourceIds.Attr.alpha) {
          // Ignore those, since we'll be using their value instead
          continue;
        }
        // A state set to true is stored as its positive id and a false state as its negative id.
        stateSpec[i++] = attrs.getAttributeBooleanValue(j, false) ? stateResId : -stateResId;
      }
      // Trims off the slots left unused by the skipped attributes.
      stateSpec = StateSet.trimStateSet(stateSpec, i);

      // Apply alpha modulation. If we couldn't resolve the color or
      // alpha yet, the default values leave the color unmodified.
      final int color = Math.round(Color.alpha(baseColor) * alphaMod) << 24 | baseColor & 0x00FFFFFF;

      // The color keeps baseColor's RGB and scales its alpha. For example, alpha 255 with factor
      // 0.5 gives round(127.5) = 128, which is 0x80.
      colorList = GrowingArrayUtils.appendInt(colorList, listSize, color);
      stateSpecList = GrowingArrayUtils.append(stateSpecList, listSize, stateSpec);
      listSize++;
    }

    // Copies exactly listSize entries so the ColorStateList gets no spare slots. An empty selector
    // yields empty arrays.
    int[] colors = new int[listSize];
    int[][] stateSpecs = new int[listSize][];
    System.arraycopy(colorList, 0, colors, 0, listSize);
    System.arraycopy(stateSpecList, 0, stateSpecs, 0, listSize);
    return new ColorStateList(stateSpecs, colors);
  }

}
