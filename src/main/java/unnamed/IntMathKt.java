package unnamed;

@Metadata(
        mv = {1, 1, 13},
        d1 = "\0\n\n\0\n\u0002\u0010\b\n\u0002\b\u0002\u001a\u0015\u0010\0\u001a\u00020\u0001*\u00020\u00012\u0006\u0010\u0002\u001a\u00020\u0001H\u0086\u0004\u00a8\u0006\u0003",
        d2 = {"pow", "", "exponent", "commons_release"}
)
public final class IntMathKt {
    
    public static final int pow(int exponent) {
        double result = Math.pow((double)2, (double)exponent);
        int pow = (int)result;
        return pow;
    }
}
