// Stand-in for Minecraft 1.20.1 AttributeSupplier, not the real class.
package net.minecraft.world.entity.ai.attributes;

import java.util.LinkedHashMap;
import java.util.Map;

public class AttributeSupplier {
    private final Map<Attribute, Double> values;

    private AttributeSupplier(Map<Attribute, Double> values) { this.values = values; }

    public static Builder builder() { return new Builder(); }

    public void createInstances(Map<Attribute, AttributeInstance> into) { values.forEach((a, v) -> into.put(a, new AttributeInstance(a, v))); }

    public static class Builder {
        private final Map<Attribute, Double> values = new LinkedHashMap<>();

        public Builder m_22268_(Attribute attribute, double value) { values.put(attribute, value); return this; } // add
        public Builder add(Attribute attribute) { return m_22268_(attribute, attribute.getDefaultValue()); }
        /**
         * This builder stays usable after build, unlike the real one.
         */
        public AttributeSupplier m_22265_() { return new AttributeSupplier(new LinkedHashMap<>(values)); } // build
    }
}
