/*
 * Resolves entity definitions from a data model and builds cached CEntityProcessor instances for
 * entity classes. setModel creates the JXPath context and an empty processor cache, so it must run
 * before any lookup. loadModel delegates to the loader, which was handed this processor in the
 * constructor. Lookups turn an entity class and a discriminator into an XPath query over the
 * model. A document definition that extends another is merged with its parent into a fresh
 * CDocument, and processors stay cached until the next setModel.
 */
package rs.rensania.datamodel;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.commons.jxpath.JXPathContext;
import org.apache.commons.lang3.Validate;
import org.apache.commons.lang3.reflect.FieldUtils;

import rs.rensania.datamodel.annotations.CAnnotationProcessor;
import rs.rensania.datamodel.bean.CAttributeGroup;
import rs.rensania.datamodel.bean.CAttributeSet;
import rs.rensania.datamodel.bean.CDataModelRoot;
import rs.rensania.datamodel.bean.CDocument;
import rs.rensania.datamodel.bean.CDocumentReport;
import rs.rensania.datamodel.bean.CEntity;
import rs.rensania.datamodel.bean.CSummary;
import rs.rensania.datamodel.loader.CDataModelLoader;

/**
 * Processes data model: 
 *  (+) Provide {@link CEntityProcessor} to handle entities
 *
 */
public class CDataModelProcessor {
	private CDataModelRoot model;
	private JXPathContext context;
	/**
	 * Keyed by entity class simple name, a hyphen and the discriminator; for example, class Order
	 * with discriminator "A" gives "Order-A".
	 */
	private Map<String, CEntityProcessor<?>> cEntityProcessors;
	private CDataModelLoader loader;

	public CDataModelProcessor(CDataModelLoader loader) {
		this.loader = loader;
		// Registers this processor with the loader, so the loader holds a reference back to it.
		loader.setProcessor(this);
	}

	public void setModel(CDataModelRoot model) {
		this.model = model;
		// Replacing the model discards every cached processor, since each was built from a
		// definition in the previous model.
		cEntityProcessors = new HashMap<>();
		context = JXPathContext.newContext(model);
	}

	public CDataModelRoot getModel() {
		return model;
	}

	public void mergeModel(CDataModelRoot model) {
		Validate.notNull(model, "Can't merge null data model");
		// Appends the other model's lists to the current one and requires setModel to have run
		// first. The JXPath context still points at the same root, so later queries see the
		// appended entries, but processors already cached are not rebuilt.
		this.model.getParties().addAll(model.getParties());
		this.model.getDocuments().addAll(model.getDocuments());
		this.model.getInventories().addAll(model.getInventories());
		this.model.getItems().addAll(model.getItems());
		this.model.getLookups().addAll(model.getLookups());
		this.model.getTaxes().addAll(model.getTaxes());
		this.model.getParameters().addAll(model.getParameters());
	}

	public <E> List<CEntityProcessor<E>> getEntityProcessors(Class<E> entityClass) {
		String xpath = "/" + CAnnotationProcessor.getPath(entityClass);
		// Selects every definition at the class's path, and each one yields a processor through
		// its discriminator. The result follows model order and repeats a cached processor when
		// discriminators repeat.
		List<CEntity> cEntityList = (List<CEntity>) context.selectNodes(xpath);
		List<CEntityProcessor<E>> processors = new ArrayList<CEntityProcessor<E>>();
		cEntityList.stream().forEach(c -> processors.add(getEntityProcessor(c.getDiscriminator(), entityClass)));
		return processors;
	}

	public List<CEntityProcessor<?>> getEntityProcessors(Class<?>... entityClass) {
		List<CEntityProcessor<?>> processors = new ArrayList<CEntityProcessor<?>>();
		// Concatenates the per-class results in argument order; no arguments give an empty list.
		for (int i = 0; i < entityClass.length; i++) {
			processors.addAll(getEntityProcessors(entityClass[i]));
		}
		return processors;
	}
	
	public List<CEntityProcessor<?>> getAllEntityProcessors() {
		List<CEntityProcessor<?>> processors = new ArrayList<CEntityProcessor<?>>();
		// Only processors already created through getEntityProcessor are present, and the returned
		// list is a new copy, so adding to it leaves the cache unchanged.
		processors.addAll(cEntityProcessors.values());
		return processors;
	}

	public <E> CEntityProcessor<E> getEntityProcessor(String discriminator, Class<E> entityClass) {
		CEntityProcessor<E> proc = (CEntityProcessor<E>) cEntityProcessors.get(entityClass.getSimpleName() + "-" + discriminator);
		// On a miss the definition is resolved, prepared and cached; a later call with the same
		// key returns the same instance.
		if (proc == null) {
			CEntity cEntity = getCEntity(discriminator, entityClass);
			// A discriminator with no matching definition is an error here, not a null result.
			if (cEntity == null)
				throw new IllegalArgumentException(String.format("Can't create entity processor. Discriminator = %s", discriminator));
			// Prepares the definition in place before the processor sees it. A missing attribute
			// set is created, and if no group has id "default", one with an empty label, order 0
			// and expanded set is inserted at index 0.
			if(cEntity.getAttributes() == null) {
				cEntity.setAttributes(new CAttributeSet());
			}
			if(!cEntity.getAttributes().getAttributeGroup().stream().filter(g -> g.getId().equals("default")).findAny().isPresent()) {
				CAttributeGroup defaultGrp = new CAttributeGroup();
				defaultGrp.setId("default");
				defaultGrp.setLabel("");
				defaultGrp.setOrder(0);
				defaultGrp.setExpanded(true);
				cEntity.getAttributes().getAttributeGroup().add(0, defaultGrp);
			}
			proc = new CEntityProcessor<E>(cEntity, entityClass);
			cEntityProcessors.put(entityClass.getSimpleName() + "-" + discriminator, proc);
		}
		return proc;
	}

	public <E> CEntityProcessor<E> getEntityProcessor(E entity) {
		if (entity == null)
			throw new IllegalArgumentException("Can't get entity processor for null object");
		String discriminatorFieldName = CAnnotationProcessor.getDiscriminatorName(entity.getClass());
		String discriminator;
		try {
			// The discriminator field named by the class's annotations is read with forced access
			// and must hold a String. If reading fails, the stack trace is printed and null is
			// returned.
			discriminator = (String) FieldUtils.readField(entity, discriminatorFieldName, true);
			return getEntityProcessor(discriminator, (Class<E>) entity.getClass());
		} catch (IllegalAccessException e) {
			e.printStackTrace();
		}
		return null;
	}

	public CEntity getCEntity(String discriminator, Class<?> entityClass) {
		String entitySetPath = CAnnotationProcessor.getPath(entityClass);
		// With a discriminator the query gains a predicate; for example, path P and discriminator
		// "A" give "/P[discriminator='A']". With null there is no predicate and the first node at
		// the path is taken.
		String xpath = "/" + entitySetPath + (discriminator != null ? String.format("[discriminator='%s']", discriminator) : "");
		CEntity cEntity = (CEntity) context.selectSingleNode(xpath);
		if(cEntity instanceof CDocument) {
			CDocument cDocument = (CDocument) cEntity;
			// A document with a non-empty extends value is resolved through its parent, which may
			// itself extend another. The result is a merged copy rather than the node held in the
			// model.
			if(cDocument.getExtends() != null && !"".equals(cDocument.getExtends())) {
				CDocument parent = (CDocument) getCEntity(cDocument.getExtends(), entityClass);
				cEntity = merge(cDocument, parent);
			}
		}
		return cEntity;
	}

	public CEntity getCEntity(Object entity) {
		if (entity == null)
			throw new IllegalArgumentException("Can't get CEntity for null object");
		String discriminatorFieldName = CAnnotationProcessor.getDiscriminatorName(entity.getClass());
		try {
			// Uses the same discriminator lookup as getEntityProcessor(E), but returns the
			// resolved definition instead of a processor.
			return getCEntity((String) FieldUtils.readField(entity, discriminatorFieldName, true), entity.getClass());
		} catch (IllegalAccessException e) {
			e.printStackTrace();
		}
		return null;
	}
	
	public void loadModel() {
		loader.loadModel();
	}
	
	/**
	 * Starts from a copy of the parent and lets the child win. Scalar values replace the parent's
	 * when non-null, and the prefix only when it is also non-empty. List entries are appended
	 * after the parent's, so a parent with line L1 and a child with line L2 give L1, L2.
	 */
	private CEntity merge(CDocument d, CDocument parent) {
		CDocument clone = clone(parent);
		if(d.getCode() != null) {
			clone.setCode(d.getCode());
		}
		if(d.getDescription() != null) {
			clone.setDescription(d.getDescription());
		}
		if(d.getDescriptionAssembler() != null) {
			clone.setDescriptionAssembler(d.getDescriptionAssembler());
		}
		if(d.getDiscriminator() != null) {
			clone.setDiscriminator(d.getDiscriminator());
		}
		if(d.getDisplaySymbol() != null) {
			clone.setDisplaySymbol(d.getDisplaySymbol());
		}
		if(d.getLine().size() > 0) {
			clone.getLine().addAll(d.getLine());
		}
		if(d.getLabel() != null) {
			clone.setLabel(d.getLabel());
		}
		if(d.getPrefix() != null && !d.getPrefix().equals("")) {
			clone.setPrefix(d.getPrefix());
		}
		// Order is copied from the child unconditionally, unlike the fields above.
		clone.setOrder(d.getOrder());
		if(d.getParty().size() > 0) {
			clone.getParty().addAll(d.getParty());
		}
		if(d.getInventory().size() > 0) {
			clone.getInventory().addAll(d.getInventory());
		}
		if(d.getAttributes() != null) {
			if(d.getAttributes().getAttribute().size() > 0) {
				clone.getAttributes().getAttribute().addAll(d.getAttributes().getAttribute());
			}
			if(d.getAttributes().getAttributeGroup().size() > 0) {
				clone.getAttributes().getAttributeGroup().addAll(d.getAttributes().getAttributeGroup());
			}
			if(d.getAttributes().getAttributeVariation().size() > 0) {
				clone.getAttributes().getAttributeVariation().addAll(d.getAttributes().getAttributeVariation());
			}
		}
		if(d.getTax() != null) {
			clone.setTax(d.getTax());
		}
		if(d.getSummary() != null) {
			if(d.getSummary().getLabel() != null) {
				clone.getSummary().setLabel(d.getSummary().getLabel());
			}
			if(d.getSummary().getSum().size() > 0) {
				clone.getSummary().getSum().addAll(d.getSummary().getSum());
			}
		}
		if(d.getReport() != null) {
			if(d.getReport().getExpression() != null) {
				clone.getReport().setExpression(d.getReport().getExpression());
			}
			if(d.getReport().getSubReport().size() > 0) {
				clone.getReport().getSubReport().addAll(d.getReport().getSubReport());
			}
		}
		return clone;
	}
	
	/**
	 * New list containers let merge append without changing the parent's lists, though the
	 * elements are shared. Attribute set, summary and report always exist in the copy so merge can
	 * write into them.
	 */
	private CDocument clone(CDocument d) {
		CDocument clone = new CDocument();
		clone.setCode(d.getCode());
		clone.setDescription(d.getDescription());
		clone.setDescriptionAssembler(d.getDescriptionAssembler());
		clone.setDiscriminator(d.getDiscriminator());
		clone.setDisplaySymbol(d.getDisplaySymbol());
		// Extends and the recursive flag come only from the parent, because merge does not
		// override them, so a merged document keeps the parent's values.
		clone.setExtends(d.getExtends());
		clone.setLabel(d.getLabel());
		clone.setOrder(d.getOrder());
		clone.setPrefix(d.getPrefix());
		clone.setRecursive(d.isRecursive());
		clone.getInventory().addAll(d.getInventory());
		clone.getLine().addAll(d.getLine());
		clone.setAttributes(new CAttributeSet());
		if(d.getAttributes() != null) {
			clone.getAttributes().getAttribute().addAll(d.getAttributes().getAttribute());
			clone.getAttributes().getAttributeGroup().addAll(d.getAttributes().getAttributeGroup());
			clone.getAttributes().getAttributeVariation().addAll(d.getAttributes().getAttributeVariation());
		}
		clone.getParty().addAll(d.getParty());
		clone.setTax(d.getTax());
		clone.setSummary(new CSummary());
		if(d.getSummary() != null) {
			clone.getSummary().setLabel(d.getSummary().getLabel());
			clone.getSummary().getSum().addAll(d.getSummary().getSum());
		}
		clone.setReport(new CDocumentReport());
		if(d.getReport() != null) {
			clone.getReport().setExpression(d.getReport().getExpression());
			clone.getReport().getSubReport().addAll(d.getReport().getSubReport());
		}
		return clone;
	}
	
	
}
