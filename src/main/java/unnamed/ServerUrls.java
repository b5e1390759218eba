/*
 * Gson model of server endpoint strings; each field is null when its key is absent.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

public final class ServerUrls {
    @SerializedName("privatePhotos")
    public String privatePhotos;
    @SerializedName("chat")
    public String chat;
    @SerializedName("callRecord")
    public String callRecord;
    @SerializedName("api")
    public String api;
    @SerializedName("publicPhotos")
    public String publicPhotos;
    @SerializedName("host")
    public String host;
    @SerializedName("alternativeHost")
    public String alternativeHost;

    /**
     * The result includes only api, chat, privatePhotos and callRecord; host, alternativeHost and
     * publicPhotos are left out.
     */
    @Override
    public final String toString() {
        return "Server{api='" + this.api + "', chat='" + this.chat + "', privatePhotos='" + this.privatePhotos + "', callRecord='" + this.callRecord + "'}";
    }
}
