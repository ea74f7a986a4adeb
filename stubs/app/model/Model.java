// Stand-in for the type argument of app.service.ServiceStarter's lifecycle, under the renamed name app.model.Model; callers only name it.
package app.model;

public class Model {
}
