package unnamed;


@Metadata(mv = {1, 1, 13}, d1 = "\0\u0016\n\u0002\u0018\u0002\n\u0002\u0010\0\n\u0002\b\u0003\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\0\b6\u0018\u00002\u00020\u0001:\u0002\u0003\u0004B\u0007\b\u0002\u00a2\u0006\u0002\u0010\u0002\u0082\u0001\u0002\u0005\u0006\u00a8\u0006\u0007", d2 = {"Lcom/elrefen/messenger/commshub/view/mapper/EmptyCaseTopSeparator;", "", "()V", "Line", "None", "Lcom/elrefen/messenger/commshub/view/mapper/EmptyCaseTopSeparator$None;", "Lcom/elrefen/messenger/commshub/view/mapper/EmptyCaseTopSeparator$Line;", "app_movistarARAllsdkRelease"})
public abstract class EmptyCaseTopSeparator {

    @Metadata(mv = {1, 1, 13}, d1 = "\0\f\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\b\u0002\b\u00c6\u0002\u0018\u00002\u00020\u0001B\u0007\b\u0002\u00a2\u0006\u0002\u0010\u0002\u00a8\u0006\u0003", d2 = {"Lcom/elrefen/messenger/commshub/view/mapper/EmptyCaseTopSeparator$None;", "Lcom/elrefen/messenger/commshub/view/mapper/EmptyCaseTopSeparator;", "()V", "app_movistarARAllsdkRelease"})
    public static final class None extends EmptyCaseTopSeparator {
        public static final None INSTANCE = new None();

        private None() {
            super((byte) 0);
        }
    }

    @Metadata(mv = {1, 1, 13}, d1 = "\0\f\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\b\u0002\b\u00c6\u0002\u0018\u00002\u00020\u0001B\u0007\b\u0002\u00a2\u0006\u0002\u0010\u0002\u00a8\u0006\u0003", d2 = {"Lcom/elrefen/messenger/commshub/view/mapper/EmptyCaseTopSeparator$Line;", "Lcom/elrefen/messenger/commshub/view/mapper/EmptyCaseTopSeparator;", "()V", "app_movistarARAllsdkRelease"})
    public static final class Line extends EmptyCaseTopSeparator {
        public static final Line INSTANCE = new Line();

        private Line() {
            super((byte) 0);
        }
    }

    private EmptyCaseTopSeparator() {
    }

    public EmptyCaseTopSeparator(byte b) {
        this();
    }
}
