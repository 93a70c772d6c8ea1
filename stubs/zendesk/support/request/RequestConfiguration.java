// Stand-in for Zendesk's configuration of new support requests: their custom fields.
package zendesk.support.request;

import config.ConfigurationHolder;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import zendesk.support.CustomField;

public final class RequestConfiguration implements ConfigurationHolder {
    private final List<CustomField> customFields;

    private RequestConfiguration(List<CustomField> customFields) {
        this.customFields = customFields;
    }

    @Override
    public List<ConfigurationHolder> getConfigurations() {
        return Collections.singletonList(this);
    }

    @Override
    public String toString() {
        return "RequestConfiguration" + customFields;
    }

    public static final class Builder {
        private final List<CustomField> customFields = new ArrayList<>();

        public Builder withCustomFields(List<CustomField> fields) {
            customFields.addAll(fields);
            return this;
        }

        public ConfigurationHolder config() {
            return new RequestConfiguration(customFields);
        }
    }
}
