/*
 * Value object for one voice call filter, with a public id, name, picture and summary. The colour
 * string is private and is read only through getColor.
 */
package unnamed;

import android.graphics.Color;

/**
 * 语音通话滤镜选项。
 */
public final class VoiceCallFilterOption {

  public int id;

  // The filter's picture (SoundsAndFiltersConverter hands it third).
  public String imageUrl;

  // 滤镜的名称
  public String name;

  // 滤镜的颜色（以字符串表示）
  private String colorHex;

  public String summary;

  public VoiceCallFilterOption(int id, String name, String imageUrl, String colorHex,
      String summary) {
    this.id = id;
    this.imageUrl = imageUrl;
    this.name = name;
    this.colorHex = colorHex;
    this.summary = summary;
  }

  /**
   * 将颜色字符串转换为整数表示，无法解析时返回 0。
   * 
   * @return 颜色的整数表示
   */
  public int getColor() {
    // 0 is also fully transparent black, so a caller cannot tell a parse failure from that colour.
    int color = 0;
    try {
      color = Color.parseColor(colorHex);
    } catch (IllegalArgumentException ignore) {
    }
    return color;
  }
}
