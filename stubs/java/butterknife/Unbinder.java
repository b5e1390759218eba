// Stand-in for butterknife's Unbinder (the runtime is served as an AAR only): what a generated
// *_ViewBinding returns, to clear the bound fields again.
package butterknife;

public interface Unbinder {
    void unbind();

    Unbinder EMPTY = () -> { };
}
