package unnamed;

import kotlin.collections.CollectionsKt;

import com.elrefen.assistant.data.model.cards.Data;
import com.elrefen.assistant.data.model.cards.Graph;
import com.elrefen.assistant.data.model.cards.RemainingBar;
import com.elrefen.directline.model.channeldata.response.customdata.GraphData;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;


@Metadata(mv = {1, 1, 13}, d1 = {"\0\u001c\n\u0002\u0018\u0002\n\u0002\u0010\0\n\u0002\b\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\u0002\u0010 \n\0\u0018\u00002\u00020\u0001B\u0007\b\u0007\u00a2\u0006\u0002\u0010\u0002J\u0010\u0010\u0003\u001a\u00020\u00042\u0006\u0010\u0005\u001a\u00020\u0006H\u0002J\u001a\u0010\u0003\u001a\b\u0012\u0004\u0012\u00020\u00040\u00072\f\u0010\u0005\u001a\b\u0012\u0004\u0012\u00020\u00060\u0007\u00a8\u0006\b"}, d2 = {"Lcom/elrefen/assistant/domain/mapper/GraphToGraphComponentMapper;", "", "()V", "map", "Lcom/elrefen/assistant/data/model/cards/Graph;", "source", "Lcom/elrefen/directline/model/channeldata/response/customdata/GraphData;", "", "assistant_acmeARRelease"})
public final class GraphToGraphComponentMapper {
   public GraphToGraphComponentMapper() {
   }

   public static List<Graph> map(List<GraphData> source) {
      Iterable<GraphData> items = source;
      Collection<Graph> graphs = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(items, 10));

      for (GraphData graphData : items) {
         graphs.add(new RemainingBar(new Data(graphData.remaining.value, graphData.remaining.unit), new Data(graphData.label.value, null), new Data(graphData.total.value, graphData.total.unit), 1.0F - graphData.consumedRatio, graphData.primaryColor, graphData.secondaryColor));
      }

      return CollectionsKt.toList(graphs);
   }
}
