// Stand-in for the Alipay+ bridge's config-change notice handed to each registered service.
package context;

public interface ConfigChangeEvent {
}
