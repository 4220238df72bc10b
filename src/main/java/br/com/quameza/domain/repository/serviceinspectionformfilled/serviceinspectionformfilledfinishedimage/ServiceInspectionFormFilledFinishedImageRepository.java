package br.com.quameza.domain.repository.serviceinspectionformfilled.serviceinspectionformfilledfinishedimage;

import br.com.quameza.domain.entity.serviceinspectionformfilled.serviceinspectionformfilledfinishedimages.ServiceInspectionFormFilledFinishedImage;
import br.com.quameza.domain.repository.PolicyBase;
import br.com.quameza.domain.repository.RemoteErrorResponse;
import br.com.quameza.domain.repository.local.BaseLocalDataSource;

import java.util.List;

/**
 * Contract shared by the facade and by each policy. A new method has to be added to all of them,
 * and a policy that cannot serve a method passes it to QuamezaException.notImplemented.
 */
public interface ServiceInspectionFormFilledFinishedImageRepository extends PolicyBase<ServiceInspectionFormFilledFinishedImageRepository> {
    /**
     * Busca a primeira sincronização de todos as imagems finais de preenchimento de vistoria de uma determinada obra.
     *
     * @param callback Função de callback.
     */
    void allFirstSyncByConstructionSite(LoadServiceInspectionFormFilledFinishedImagesCallback callback);

    /**
     * Envia para a api todas as imagens finais de preenchimento de vistoria gravadas localmente como NewRecord e efetiva o registro na api.
     *
     * @param constructionSiteGuid GUID da obra.
     * @param callback Função de callback.
     */
    void sendAllAsCreatedToSync(String constructionSiteGuid, SendDataToApiCallback callback);

    /**
     * Envia para a api todas as imagens finais de preenchimento de vistoria excluídas localmente marcadas como DeleteRecord e efetiva a remoção na api.
     *
     * @param constructionSiteGuid GUID da obra.
     * @param callback Função de callback.
     */
    void sendAllAsRemovedToSync(String constructionSiteGuid, SendDataToApiCallback callback);

    /**
     * Sincroniza com a api os registros com pendência de sincronização.
     *
     * @param guids Lista de GUIDs a ser sincronizada.
     * @param callback Função de callback.
     */
    void syncAsSavedByGuids(List<String> guids, LoadDataFromApiCallback<ServiceInspectionFormFilledFinishedImage> callback);

    /**
     * Remover todas as imagens finais de preenchimento de vistoria que não estão presentes na api.
     *
     * @param guids Lista de GUIDs a ser comparado.
     * @param callback Função de callback.
     */
    void removeAllByGuids(List<String> guids, BaseLocalDataSource.RemoveLocalDataCallback callback);

    /**
     * Remove todas as imagens final de preenchimento de vistoria excluídas.
     *
     * @param guids Lista de GUIDs a ser comparado.
     * @return Lista de GUID das imagens apagadas fisicamente.
     */
    List<String> destroyMany(List<String> guids);

    /**
     * Remove todas as imagens final de preenchimento de vistoria de um item de planejamento.
     *
     * @param planningGuid GUID do item de planejamento.
     * @return Lista de GUID das imagens apagadas fisicamente.
     */
    List<String> removeAllByServiceInspectionFormFilled(String planningGuid);

    /**
     * Busca no banco de dados todas as imagens finais de preenchimento de vistoria de um determinado preenchimento de vistoria.
     *
     * @param serviceInspectionFormFilledGuid GUID do preenchimento de vistoria.
     * @return Lista de imagens finais de uma vistoria.
     */
    List<ServiceInspectionFormFilledFinishedImage> allByServiceInspectionFormFilled(String serviceInspectionFormFilledGuid);

    /**
     * Salva uma imagem final de preenchimento de vistoria no banco de dados.
     *
     * @param image Objeto ServiceInspectionFormFilledFinishedImage a ser salvo.
     * @return Objeto gravado no bando de dados.
     */
    ServiceInspectionFormFilledFinishedImage save(ServiceInspectionFormFilledFinishedImage image);

    /**
     * Salva todas as imagens finais de preenchimento de vistoria no banco de dados.
     *
     * @param images Lista de imagens finais de preenchimento de vistoria.
     * @return Lista de objetos gravados no bando de dados.
     */
    List<ServiceInspectionFormFilledFinishedImage> saveMany(List<ServiceInspectionFormFilledFinishedImage> images);

    /**
     * Remove todas as imagens final de preenchimento de vistoria de uma lista de preenchimento de vistoria e de um item de planejamento.
     *
     * @param serviceInspectionFormFilledList Lista de GUID dos planejamentos a ser removido.
     * @param callback Função de callback.
     */
    void destroyManyByPlanningGuids(List<String> serviceInspectionFormFilledList, BaseLocalDataSource.RemoveLocalObjectsCallback callback);

    /**
     * Remove o cache de dados.
     */
    void cleanLocalDatabase();

    /**
     * Outcomes of allFirstSyncByConstructionSite. No data is signalled through its own method, so
     * callers must handle onEmptyData as well as the loaded list.
     */
    public interface LoadServiceInspectionFormFilledFinishedImagesCallback {
        void onServiceInspectionFormFilledFinishedImagesLoaded(List<ServiceInspectionFormFilledFinishedImage> serviceInspectionFormFilledFinishedImages);
        void onFailed(RemoteErrorResponse error);
        /**
         * A callback that leaves this empty will not react when nothing is found.
         */
        void onEmptyData();
    }

    /**
     * Uses a raw List, so receivers must cast the elements. Unlike the callback above, its failure
     * carries no error detail.
     */
    public interface LoadFirstSyncCallback {
        void onFirstObjectsLoaded(List objects);
        void onEmptyData();
        void onFailed();
    }

    /**
     * Success carries no data, and a failure always carries a RemoteErrorResponse.
     */
    public interface SendToApiCallback{
        void onSendSuccess();
        void onError(RemoteErrorResponse error);
    }
}
