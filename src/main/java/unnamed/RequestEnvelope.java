/*
 * Gson model of the envelope returned by AppContextFactory.buildRequest. It carries a timestamp
 * string plus device, channel and application objects, serialized under "timestamp", "device",
 * "channel" and "application". All four fields are set once in the constructor and have no
 * getters.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

public final class RequestEnvelope {

    @SerializedName("timestamp")
    private String timestamp;

    @SerializedName("device")
    private RequestDeviceInfo device;

    @SerializedName("channel")
    private ChannelInfo channel;

    @SerializedName("application")
    private RequestApplicationInfo application;

    public RequestEnvelope(String timestamp, RequestDeviceInfo device, ChannelInfo channel, RequestApplicationInfo application) {
        this.timestamp = timestamp;
        this.device = device;
        this.channel = channel;
        this.application = application;
    }

}
