package unnamed;

/** The user's nickname, shown but not editable. */
public final class NicknameData {
    public final String nickname;

    public NicknameData(String nickname) {
        this.nickname = nickname;
    }
}
