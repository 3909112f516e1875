// Stand-in for AndroidAsync's server options, see ServerTask.
package async;

public class ServerConfig {
}
