/*
 * Declares a model loader with a settable CDataModelProcessor and a loadModel call.
 */
package rs.rensania.datamodel.loader;

import rs.rensania.datamodel.CDataModelProcessor;

public interface CDataModelLoader{

	void setProcessor(CDataModelProcessor modelProcessor);

	void loadModel();

}
