/*
 * Checked exception carrying a message and, optionally, the exception that caused it.
 */
package app.config;

public final class ConfigException extends Exception
{

    public ConfigException(String s)
    {
        super(s);
    }

    public ConfigException(String s, Exception exception)
    {
        super(s, exception);
    }
}
