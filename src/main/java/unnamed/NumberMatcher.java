/*
 * Builds a DialSuggestion that marks where the dialed query appears in a contact's name and phone
 * number. The name is searched with a keypad pattern in which each digit also accepts its letters.
 * The number is searched with a pattern that takes the query digits in order.
 */
package unnamed;

import com.annimon.stream.Optional;

import java.text.Normalizer;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class NumberMatcher {
  private final T9KeypadConverter converter;
  private final RegionPhoneNumberFormatter phoneNumberFormatter;

  NumberMatcher(T9KeypadConverter converter, RegionPhoneNumberFormatter phoneNumberFormatter) {
    this.converter = converter;
    this.phoneNumberFormatter = phoneNumberFormatter;
  }

  public final DialSuggestion findMatch(String query, ConversationParticipant contact, PhoneNumber matchingPhone,
      boolean inAddressBook) {
    // Each dialed digit matches itself or one of its keypad letters.
    String digits = StringUtils2.normalize(query);
    // The buffer belongs to the T9KeypadConverter and its transform also uses it, so the two must
    // not run at the same time on the same converter.
    converter.buffer.setLength(0);
    converter.buffer.append("\\b[*+#]*");
    // e.g. digits "26" give \b[*+#]*[abc2][*+# ]*[mno6][*+# ]*, which finds "an" at 4 to 6 in "bob
    // anna"; \b makes a match start at a word boundary.
    for (char c : digits.toCharArray()) {
      String charClass;
      switch (c) {
        case '0':
        case '1':
          charClass = Pattern.quote(String.valueOf(c));
          break;
        case '2':
          charClass = "[abc2]";
          break;
        case '3':
          charClass = "[def3]";
          break;
        case '4':
          charClass = "[ghi4]";
          break;
        case '5':
          charClass = "[jkl5]";
          break;
        case '6':
          charClass = "[mno6]";
          break;
        case '7':
          charClass = "[pqrs7]";
          break;
        case '8':
          charClass = "[tuv8]";
          break;
        case '9':
          charClass = "[wxyz9]";
          break;
        // Characters other than digits add nothing to the pattern.
        default:
          charClass = "";
          break;
      }
      if (!charClass.isEmpty()) {
        converter.buffer.append(charClass);
        converter.buffer.append("[*+# ]*");
      }
    }
    Pattern pattern = Pattern.compile(converter.buffer.toString());
    String name = normalizeName(contact);
    Match nameMatch = searchPattern(pattern, name).orElse(new Match(-1, -1, name));
    String displayNumber = formatNumber(matchingPhone.getPhoneNumberString());
    Pattern numberPattern = searchNumberPattern(query);
    // Tries the formatted phone number string, then the formatted number, then the formatted
    // display number; the Match keeps the text it was found in, so the indices point into the
    // returned text.
    Match textMatch =
        searchPattern(numberPattern, displayNumber)
            .or(() -> matchByNumber(numberPattern, matchingPhone))
            .or(() -> matchByFormatted(numberPattern, matchingPhone))
            .orElse(new Match(-1, -1, formatNumber(matchingPhone.getPhoneNumberString())));
    return new DialSuggestion(contact, matchingPhone, textMatch.text, textMatch.start, textMatch.end,
        nameMatch.start, nameMatch.end, inAddressBook);
  }

  private Optional<Match> matchByNumber(Pattern numberPattern, PhoneNumber phone) {
    return searchPattern(numberPattern, formatNumber(phone.getNumber()));
  }

  private Optional<Match> matchByFormatted(Pattern numberPattern, PhoneNumber phone) {
    return searchPattern(numberPattern, formatNumber(phone.getDisplayNumber()));
  }

  private static Optional<Match> searchPattern(Pattern pattern, String text) {
    Matcher matcher = pattern.matcher(text);
    return Optional.ofNullable(matcher.find() ? new Match(matcher.start(), matcher.end(), text) : null);
  }

  private static String normalizeName(ConversationParticipant contact) {
    // Lowercases, decomposes to NFD and drops combining marks, so "Café" becomes "cafe" and can
    // match the letter classes.
    return Normalizer.normalize(contact.getName().toLowerCase(), Normalizer.Form.NFD)
        .replaceAll("\\p{InCombiningDiacriticalMarks}+", "");
  }

  private String formatNumber(String text) {
    return phoneNumberFormatter.normalizeInput(text);
  }

  // Matches the query digits in order, allowing any non-digit characters between them.
  private static Pattern searchNumberPattern(String query) {
    // e.g. query "12" gives [^\d]*\Q1\E[^\d]*\Q2\E[^\d]*, which finds 0 to 4 in "+1 234", so the
    // span includes the leading plus.
    StringBuilder text = new StringBuilder("[^\\d]*");
    for (char c : query.toCharArray()) {
      text.append(Pattern.quote(String.valueOf(c)));
      text.append("[^\\d]*");
    }
    return Pattern.compile(text.toString());
  }

  /**
   * Result of one find: start and end offsets into text, or -1 for both when nothing matched.
   */
  static final class Match {
    final int start;
    final int end;
    final String text;

    private Match(int start, int end, String text) {
      this.start = start;
      this.end = end;
      this.text = text;
    }
  }
}
