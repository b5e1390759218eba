/*
 * One found link: target url and its [start, end) text range.
 */
package unnamed;

final class UrlMatch {
    int end;
    int start;
    String url;
}
