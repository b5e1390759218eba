// Stand-in for codeinputview's completion listener (the library is not served as a jar).
package com.raycoarana.codeinputview;

public interface OnCodeCompleteListener {
    void onCompleted(String code);
}
