package unnamed;


@Metadata(mv = {1, 1, 13}, d1 = "\0\u0016\n\u0002\u0018\u0002\n\u0002\u0010\0\n\u0002\b\u0003\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\0\b6\u0018\u00002\u00020\u0001:\u0002\u0003\u0004B\u0007\b\u0002\u00a2\u0006\u0002\u0010\u0002\u0082\u0001\u0002\u0005\u0006\u00a8\u0006\u0007", d2 = {"Lcom/elrefen/messenger/commshub/view/mapper/EmptyCaseImage;", "", "()V", "WithImage", "WithoutImage", "Lcom/elrefen/messenger/commshub/view/mapper/EmptyCaseImage$WithImage;", "Lcom/elrefen/messenger/commshub/view/mapper/EmptyCaseImage$WithoutImage;", "app_movistarARAllsdkRelease"})
public abstract class EmptyCaseImage {

    @Metadata(mv = {1, 1, 13}, d1 = "\0\f\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\b\u0002\b\u00c6\u0002\u0018\u00002\u00020\u0001B\u0007\b\u0002\u00a2\u0006\u0002\u0010\u0002\u00a8\u0006\u0003", d2 = {"Lcom/elrefen/messenger/commshub/view/mapper/EmptyCaseImage$WithImage;", "Lcom/elrefen/messenger/commshub/view/mapper/EmptyCaseImage;", "()V", "app_movistarARAllsdkRelease"})
    public static final class WithImage extends EmptyCaseImage {
        public static final WithImage INSTANCE = new WithImage();

        private WithImage() {
            super((byte) 0);
        }
    }

    @Metadata(mv = {1, 1, 13}, d1 = "\0\f\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\b\u0002\b\u00c6\u0002\u0018\u00002\u00020\u0001B\u0007\b\u0002\u00a2\u0006\u0002\u0010\u0002\u00a8\u0006\u0003", d2 = {"Lcom/elrefen/messenger/commshub/view/mapper/EmptyCaseImage$WithoutImage;", "Lcom/elrefen/messenger/commshub/view/mapper/EmptyCaseImage;", "()V", "app_movistarARAllsdkRelease"})
    public static final class WithoutImage extends EmptyCaseImage {
        public static final WithoutImage INSTANCE = new WithoutImage();

        private WithoutImage() {
            super((byte) 0);
        }
    }

    private EmptyCaseImage() {
    }

    public EmptyCaseImage(byte b) {
        this();
    }
}
