package unnamed;

import kotlin.jvm.internal.Intrinsics;

@Metadata(mv = {1, 1, 13}, d1 = "\0\u0012\n\u0002\u0018\u0002\n\u0002\u0010\0\n\u0002\b\u0002\n\u0002\u0018\u0002\n\0\b6\u0018\u00002\u00020\u0001:\u0001\u0003B\u0007\b\u0002\u00a2\u0006\u0002\u0010\u0002\u0082\u0001\u0001\u0004\u00a8\u0006\u0005", d2 = {"Lcom/elrefen/explore/detail/repository/DetailData;", "", "()V", "TvDetailData", "Lcom/elrefen/explore/detail/repository/DetailData$TvDetailData;", "explore_exampleRelease"})
public abstract class DetailData {
    private DetailData() {
    }

    public DetailData(byte marker) {
        this();
    }

    @Metadata(mv = {1, 1, 13}, d1 = "\0*\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\u0002\b\u0006\n\u0002\u0010\u000b\n\0\n\u0002\u0010\0\n\0\n\u0002\u0010\b\n\0\n\u0002\u0010\u000e\n\0\b\u0086\b\u0018\u00002\u00020\u0001B\r\u0012\u0006\u0010\u0002\u001a\u00020\u0003\u00a2\u0006\u0002\u0010\u0004J\t\u0010\u0007\u001a\u00020\u0003H\u00c6\u0003J\u0013\u0010\b\u001a\u00020\u00002\b\b\u0002\u0010\u0002\u001a\u00020\u0003H\u00c6\u0001J\u0013\u0010\t\u001a\u00020\n2\b\u0010\u000b\u001a\u0004\u0018\u00010\fH\u00d6\u0003J\t\u0010\r\u001a\u00020\u000eH\u00d6\u0001J\t\u0010\u000f\u001a\u00020\u0010H\u00d6\u0001R\u0011\u0010\u0002\u001a\u00020\u0003\u00a2\u0006\b\n\0\u001a\u0004\b\u0005\u0010\u0006\u00a8\u0006\u0011", d2 = {"Lcom/elrefen/explore/detail/repository/DetailData$TvDetailData;", "Lcom/elrefen/explore/detail/repository/DetailData;", "content", "Lcom/elrefen/explore/detail/repository/DetailContentData$TvDetailContentData;", "(Lcom/elrefen/explore/detail/repository/DetailContentData$TvDetailContentData;)V", "getContent", "()Lcom/elrefen/explore/detail/repository/DetailContentData$TvDetailContentData;", "component1", "copy", "equals", "", "other", "", "hashCode", "", "toString", "", "explore_exampleRelease"})
    public static final class TvDetailData extends DetailData {

        public final DetailContentData.TvDetailContentData content;

        public TvDetailData(DetailContentData.TvDetailContentData content) {
            super((byte) 0);
            Intrinsics.checkParameterIsNotNull(content, "content");
            this.content = content;
        }

        @Override
        public final boolean equals(Object other) {
            if (this != other) {
                if (other instanceof DetailData.TvDetailData) {
                    DetailData.TvDetailData that = (DetailData.TvDetailData)other;
                    if (Intrinsics.areEqual((Object)this.content, (Object)that.content)) {
                        return true;
                    }
                }

                return false;
            } else {
                return true;
            }
        }

        @Override
        public final int hashCode() {
            DetailContentData.TvDetailContentData content = this.content;
            return content != null ? content.hashCode() : 0;
        }

        @Override
        public final String toString() {
            return "TvDetailData(content=" + this.content + ")";
        }
    }
}
