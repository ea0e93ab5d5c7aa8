/*
 * Sorts an int array in place by insertion. Each element from index 1 on is shifted left past
 * larger values into the sorted prefix. Unless mode is 1, the array is printed through Messen
 * after each insertion.
 */
import java.util.Random;

public class InsertionSort {
	private Messen messen;
	private int[] reihung;
	
	private int mode=0;
	
	public InsertionSort(){
		
	}
	public InsertionSort(int[] pReihung){
		this.reihung=pReihung;		
	}
	public void setMode(int pMode){
		this.mode=pMode;
	}
	public int getMode(){
		return this.mode;
	}
	public void setArray(int[] pReihung){
		this.reihung=pReihung;
	}
	public int[] getArray(){
		return this.reihung;
	}
	public void genArray(int length){
		Random r=new Random();
		reihung=new int[length];
		for(int i=0;i<length;i++){
			reihung[i]=r.nextInt(length);
		}
	}
	
	public void printArray(){		
		for(int i=0;i<reihung.length;i++){
			messen.print(reihung[i]+" ");
		}
		messen.println();
	}
	private void tausche(int a, int b){
		int tmp=reihung[a];
		reihung[a]=reihung[b];
		reihung[b]=tmp;		
	}
	public void sort(){
		for(int d=1;d<reihung.length;d++){
			int einzuSortWert = reihung[d];
			int j = d;			
			// Strict > keeps equal values in their original order; inserting 2 into prefix [1,3]
			// shifts 3 right and stores 2 at index 1.
			while(j>0 && reihung[j-1] > einzuSortWert){
				reihung[j] = reihung[j-1];			
				j=j-1;
						
				if(mode!=1){
				}
			}
			// j is now the leftmost slot whose left neighbour is not larger than the saved value.
			reihung[j]=einzuSortWert;
			
			if(mode!=1){				
				printArray();					
			}										
		}		
	}
	public void setGUI(Messen pMessen){
		this.messen=pMessen;
	}
}
