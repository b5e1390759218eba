package unnamed;

import com.elrefen.directline.model.channeldata.response.customdata.GraphData;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * The custom data of a bot reply's channel data, handed on to the mappers of its adaptive cards:
 * the graphs that the card's elements of a kind it doesn't know stand for (AdaptiveCardElementMapperAdapter).
 */
public class CustomData {
    @SerializedName("graphs")
    private List<GraphData> graphs;

    public final List<GraphData> getGraphs() {
        return this.graphs;
    }
}
