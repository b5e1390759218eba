// Stand-in for androidx.media:media's AudioAttributesImpl (AAR only): the type that the tree's copy of
// AudioAttributesImplApi21 (unnamed.AudioAttributesImplApi21) implements. Nothing calls it through this type.
package androidx.media;

public interface AudioAttributesImpl {
}
