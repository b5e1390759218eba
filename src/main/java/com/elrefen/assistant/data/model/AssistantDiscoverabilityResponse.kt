/*
 * Exposes the category names of a discoverability tree as this response's resources. getResources
 * streams the root element's elements, keeps only category entries, casts them and collects each
 * category's name in the original order. Three stateless singleton objects supply the filter, cast
 * and name-mapping steps.
 */
package com.elrefen.assistant.data.model

import com.annimon.stream.Collectors
import com.annimon.stream.Stream
import com.annimon.stream.function.Function
import com.annimon.stream.function.Predicate
import unnamed.DiscoverabilityCategoryData
import unnamed.DiscoverabilityElementData
import unnamed.DiscoverabilityRootElementData

class AssistantDiscoverabilityResponse(
    val discoverabilityRootElement: DiscoverabilityRootElementData
) : AssistantResponse() {

    /**
     * Non-category elements are dropped and an empty element list gives an empty list, so
     * [category A, other element, category B] yields [A's name, B's name].
     */
    override fun getResources(): List<String> =
        Stream.of(discoverabilityRootElement.elements)
            .filter(CategoryFilter)
            .map(CategoryCaster)
            .map(CategoryNameMapper)
            .collect(Collectors.toList())!!

    private object CategoryFilter : Predicate<DiscoverabilityElementData> {
        override fun test(element: DiscoverabilityElementData) =
            element is DiscoverabilityCategoryData
    }

    /**
     * The cast cannot fail here because CategoryFilter runs before it in getResources.
     */
    private object CategoryCaster : Function<DiscoverabilityElementData, DiscoverabilityCategoryData> {
        override fun apply(element: DiscoverabilityElementData) =
            element as DiscoverabilityCategoryData
    }

    private object CategoryNameMapper : Function<DiscoverabilityCategoryData, String> {
        override fun apply(category: DiscoverabilityCategoryData) =
            category.categoryName
    }
}
