/*
 * Read-only holder for filter options. Writes through items throw UnsupportedOperationException,
 * but later changes to the list passed in still show through.
 */
package unnamed;

import java.util.Collections;
import java.util.List;

/**
 * 语音通话滤镜列表类。
 *
 * 该类用于管理语音通话滤镜选项的列表，封装滤镜项并提供不可修改的选项列表。
 * 主要功能是维护和访问滤镜选项的集合。
 */
public final class VoiceCallFilterList {

  public List<VoiceCallFilterOption> items; // 滤镜选项列表

  /**
   * 构造函数，初始化滤镜选项列表。
   * 
   * @param items 滤镜选项的列表，传入后将生成一个不可修改的列表
   */
  public VoiceCallFilterList(List<VoiceCallFilterOption> items) {
    this.items = Collections.unmodifiableList(items);
  }
}
